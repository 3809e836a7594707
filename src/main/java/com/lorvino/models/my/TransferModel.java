package com.lorvino.models.my;

/**
 * Reply of an internal coin transfer; callers read no field of it.
 */
public class TransferModel {
}
