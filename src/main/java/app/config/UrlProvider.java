/*
 * Contract for any object that can report a base URL as a string.
 */
package app.config;

public interface UrlProvider {
    String getBaseUrl();

}
