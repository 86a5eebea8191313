package app.algorithm.request;

import app.algorithm.sync.AlgorithmSessionConsumer;
import app.algorithm.sync.IdExtractorForSession;
import app.algorithm.sync.ProfileUpdateMapper;
import app.algorithm.sync.SessionFetchMapper;
import app.algorithm.sync.SessionSetMapper;
import app.data.model.AlgorithmModel;
import app.data.model.AlgorithmSessionModel;
import app.data.model.CaseStatusModel;
import app.core.remote.failure.types.DeletedException;
import app.cube.model.PreferenceProperty;
import app.permission.RxExtensions;
import app.events.Setting;
import app.net.parse.JsonSessionParser;
import app.upload.QiniuUploader;

import java.util.List;

/**
 * Downloads a remote algorithm session only when its version is newer than the local version
 * passed in.
 */
public final class SessionDownloader implements io.reactivex.functions.Function {
    public final int version;

    public SessionDownloader(int version) {
        this.version = version;
    }

    @Override
    public final Object apply(Object obj) {
        AlgorithmSessionModel it = (AlgorithmSessionModel) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Deleted sessions fail the stream with DeletedException before the version is compared,
        // so they never yield FALSE.
        if (it.isDeleted()) {
            throw new DeletedException(null, 1);
        }
        // Equal versions also skip: local 5 with remote 5 emits FALSE, while remote 6 goes on to
        // download.
        if (it.getVersionCode() <= this.version) {
            return RxExtensions.just(Boolean.FALSE);
        }
        String id = it.getId();
        String userId = it.getUserId();
        String url = it.getUrl();
        boolean isPublic = it.isPublic();
        long created = it.getCreated();
        long updated = it.getUpdated();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        // The stored user id and the session id are both handed to AlgorithmSessionConsumer
        // together with isNew.
        String userIdSetting = (String) Setting.UserId.INSTANCE.getValue(null);
        boolean isNew = !kotlin.text.StringsKt.equals(userIdSetting, id, false);
        // Both requests are created here, before the download, and handed to SessionFetchMapper,
        // which runs after the profile step.
        io.reactivex.Observable<List<AlgorithmModel>> algorithms = ((io.reactivex.Observable) new FetchAlgorithmsRequest(id, false).request());
        io.reactivex.Observable<List<CaseStatusModel>> caseStatuses = ((io.reactivex.Observable) new FetchCaseStatusesRequest(id, false).request());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        io.reactivex.Observable download = QiniuUploader.INSTANCE.download(url).map(JsonSessionParser.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(download, "Uploader.download(url).map {\n            Gson.fromJson(String(it), AlgorithmJsonSession::class.java)\n        }");
        // Order matters: the parsed JSON goes through ProfileUpdateMapper, then
        // AlgorithmSessionConsumer, then SessionFetchMapper, IdExtractorForSession and
        // SessionSetMapper, in that order.
        io.reactivex.Observable chain = ((io.reactivex.Observable) download.map((io.reactivex.functions.Function) new ProfileUpdateMapper(isPublic, userId, created, updated))).doOnNext((io.reactivex.functions.Consumer) new AlgorithmSessionConsumer(isNew, userIdSetting, id)).flatMap((io.reactivex.functions.Function) new SessionFetchMapper(algorithms, caseStatuses), false, Integer.MAX_VALUE).flatMap((io.reactivex.functions.Function) new IdExtractorForSession(id), false, Integer.MAX_VALUE).flatMap((io.reactivex.functions.Function) new SessionSetMapper(id), false, Integer.MAX_VALUE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(chain, "download.flatMap {\n            if (UserService.user != null) {\n                Observable.merge(fetch, algorithms).buffer(2)\n            } else {\n                it.just()\n            }\n        }.flatMap {\n            val currentAlgorithms = AlgorithmDataStore.fetchBySession(id)\n            val notes = mutableSetOf<String>()\n            val tags = mutableSetOf<String>()\n            for (algorithm in currentAlgorithms) {\n                for (note in algorithm.notes) {\n                    notes.add(note)\n                }\n                for (tag in algorithm.tags) {\n                    tags.add(tag)\n                }\n            }\n            val downloadNotes = notes.filter { AlgorithmNoteStore.get(it) == null }\n            val downloadTags = tags.filter { AlgorithmTagStore.get(it) == null }\n            if (downloadNotes.isEmpty() && downloadTags.isEmpty()) {\n                Unit.just()\n            } else if (downloadNotes.isEmpty() && downloadTags.isNotEmpty()) {\n                FetchTagListRequest(downloadTags).request().map { }\n            } else if (downloadNotes.isNotEmpty() && downloadTags.isEmpty()) {\n                FetchNoteListRequest(downloadNotes).request().map { }\n            } else {\n                Observable.merge(\n                    FetchTagListRequest(downloadTags).request(),\n                    FetchNoteListRequest(downloadNotes).request()\n                ).count().toObservable().map { }\n            }\n        }.flatMap {\n            val eigenvalue = EigenvaluesManager.eigenvalue(id, true)\n            val oldAlgorithmSessionId = eigenvalue?.oldAlgorithmSessionId()\n            if (oldAlgorithmSessionId != null) {\n                val sessions = SessionStore.fetchByAlgorithmSessionId(oldAlgorithmSessionId)\n                if (sessions.isNotEmpty()) {\n                    Observable.concat(sessions.map {\n                        ModifySessionAlgorithmRequest(\n                            it.sid,\n                            eigenvalue.algorithmSessionId()\n                        ).request()\n                    })\n                } else {\n                    Unit.just()\n                }\n            } else {\n                Unit.just()\n            }\n        }");
        // The final value comes from SessionDownloadMapper. Only this path goes through
        // RxExtensions.schedule; the skipped case returns FALSE directly.
        io.reactivex.Observable<Boolean> result = chain.map(SessionDownloadMapper.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "AlgorithmService.download(\n                        it.id,\n                        it.user_id,\n                        it.url,\n                        it.is_public,\n                        it.version_code,\n                        it.created,\n                        it.updated\n                    ).map { true }");
        return RxExtensions.schedule(result, true, 0, null);
    }
}
