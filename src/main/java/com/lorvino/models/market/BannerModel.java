package com.lorvino.models.market;

/**
 * Home banners; callers read no field of it.
 */
public class BannerModel {
}
