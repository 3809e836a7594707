/*
 * Both types are empty and expose only what they inherit from ResponseData.
 */
package com.lorvino.models.assets;

import app.net.response.ResponseData;

import java.io.Serializable;

public class NewsModel extends ResponseData implements Serializable{

    public static class NewsBean extends ResponseData implements Serializable{

    }
}
