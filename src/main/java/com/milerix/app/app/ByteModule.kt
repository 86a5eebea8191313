/*
 * Glide module that changes how images are fetched. String models go first to a
 * ThumbnailModelLoader. GlideUrl models are loaded through OkHttp instead of Glide's default HTTP
 * stack.
 */
package com.milerix.app.app

import android.content.Context
import app.events.ThumbnailModelLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.module.AppGlideModule
import okhttp3.OkHttpClient
import java.io.InputStream

open class ByteModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val factory = StringLoaderFactory()
        // Prepending puts this factory ahead of Glide's built-in String loaders, so it gets the
        // first chance to handle every String model.
        registry.prepend(String::class.java, InputStream::class.java, factory)

        val okHttpClient = OkHttpClient.Builder().build()

        // Replace removes the existing GlideUrl-to-stream loaders, so all URL fetches use this
        // OkHttp client with its default settings.
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(okHttpClient)
        )
    }

    /**
     * Each build call returns a new ThumbnailModelLoader; teardown is empty because the factory
     * holds no resources.
     */
    inner class StringLoaderFactory : ModelLoaderFactory<String, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream> {
            return ThumbnailModelLoader()
        }

        override fun teardown() {}
    }



}
