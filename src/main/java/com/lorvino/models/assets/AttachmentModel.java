/*
 * Wraps a list of ArticleBean entries read from the "attachment" key, with every text and time
 * field kept as an unparsed String.
 */
package com.lorvino.models.assets;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Only ArticleBean is Serializable, so single entries can be serialized but the wrapper cannot.
 */
public class AttachmentModel {
    @SerializedName("attachment")
    public List<ArticleBean> attachment;

    public static class ArticleBean implements Serializable {
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("title")
        public String title;
        @SerializedName("desc")
        public String desc;
        @SerializedName("content")
        public String content;
        @SerializedName("publishTime")
        public String publishTime;
    }
}
