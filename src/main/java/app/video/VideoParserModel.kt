/*
 * Flattened video summary that BiliBiliVideoModel.toParserModel builds, together with the source
 * url.
 */
package app.video

data class VideoParserModel(val url: String, val platform: Int,val image: String,val duration: Int,val image_width: Int,val image_height: Int,val title: String, val description: String){

}
