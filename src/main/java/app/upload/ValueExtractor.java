package app.upload;

import app.api.model.QiNiuTokenModel;

/**
 * Returns only the token string from the token response model and drops the rest of it.
 */
public final class ValueExtractor implements e3.c.a0.f {
    public static final ValueExtractor instance = new ValueExtractor();

    @Override
    public final Object apply(Object obj) {
        QiNiuTokenModel qiNiuTokenModel = (QiNiuTokenModel) obj;
        QiniuUploader qiniuUploader = QiniuUploader.INSTANCE;
        h3.o.c.i.e(qiNiuTokenModel, "it");
        return qiNiuTokenModel.getQiniuToken();
    }
}
