package com.lorvino.models.otc;

/**
 * One page of OTC orders; callers read no field of it.
 */
public class OtcHistoryModel {
}
