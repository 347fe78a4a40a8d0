/*
 * Gson target for the story cover JSON. banners and story stay null when their keys are absent,
 * and each StoryBean carries its roles as RoleItemsBean entries.
 */
package com.obtetro.coloringbynumber.jsonBean

import com.google.gson.annotations.SerializedName

/**
 * The story cover file: the banners over the story list, and one entry per story.
 */
class StoryCover {
    var banners: List<BannerBean>? = null
    var story: List<StoryBean>? = null

    class BannerBean {
        /**
         * Gson fills this from the JSON key thumbnail, not from bannerUrl.
         */
        @SerializedName("thumbnail")
        var bannerUrl: String? = null
        var themeUrl: String? = null
    }

    class StoryBean {
        var id: String? = null
        var cover: String? = null
        // Theme file of the story, opened by StoryActivity
        var content_url: String? = null
        /**
         * Starts as an empty list, so a story without a roleItems key still reads as having no
         * roles.
         */
        var roleItems: List<RoleItemsBean> = ArrayList()
    }
}
