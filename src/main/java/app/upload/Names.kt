package app.upload

/** The app's kit and model names, under the package that some first-commit files import. */
typealias QiniuUploader = app.upload.Uploader
