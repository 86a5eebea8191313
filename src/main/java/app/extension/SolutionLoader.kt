package app.extension

import app.upload.QiniuUploader

object SolutionLoader : (String) -> Any? {
    /**
     * Returns whatever QiniuUploader.download yields for this url.
     */
    override fun invoke(url: String): Any? {
        return QiniuUploader.download(url)
    }
}
