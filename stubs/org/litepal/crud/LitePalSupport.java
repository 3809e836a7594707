// Stand-in for LitePal (not served): the base of the classes LitePal stores. Each stored field of a
// subclass is a column of the table named after the class.
package org.litepal.crud;

public class LitePalSupport {
}
