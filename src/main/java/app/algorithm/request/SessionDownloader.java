/*
 * Decides, for one AlgorithmSessionModel, whether the session must be downloaded and builds that
 * stream if so. A deleted session fails with DeletedException. A session whose versionCode is not
 * above the version given at construction returns RxExtensions.just(FALSE) without any request.
 * Otherwise it prepares the algorithm and case-status fetches for the session id and downloads the
 * file at the session url, parsing it with JsonSessionParser. The result then runs through
 * ProfileUpdateMapper, AlgorithmSessionConsumer, SessionFetchMapper, IdExtractorForSession and
 * SessionSetMapper, and SessionDownloadMapper maps it to the emitted Boolean.
 */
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

public final class SessionDownloader implements e3.c.a0.f {
    /**
     * Only a strictly greater versionCode triggers a download. For example, with version 5 a
     * versionCode of 5 returns false and 6 downloads.
     */
    public final int version;

    public SessionDownloader(int version) {
        this.version = version;
    }

    @Override
    public final Object apply(Object obj) {
        AlgorithmSessionModel it = (AlgorithmSessionModel) obj;
        h3.o.c.i.e(it, "it");
        // Deletion is checked before the version, so a deleted session throws even when its
        // version is not newer.
        if (it.isDeleted()) {
            throw new DeletedException(null, 1);
        }
        if (it.getVersionCode() <= this.version) {
            return RxExtensions.just(Boolean.FALSE);
        }
        String id = it.getId();
        String userId = it.getUserId();
        String url = it.getUrl();
        boolean isPublic = it.isPublic();
        long created = it.getCreated();
        long updated = it.getUpdated();
        h3.o.c.i.e(id, "id");
        h3.o.c.i.e(userId, "userId");
        h3.o.c.i.e(url, "url");
        // The stored user id is read once here and is used both for isNew and for
        // AlgorithmSessionConsumer.
        String userIdSetting = (String) PreferenceProperty.getValue(Setting.UserId.INSTANCE, null, 1, null);
        // isNew is the negation of this check on the stored user id and the session's userId.
        boolean isNew = !h3.u.f.b(userIdSetting, userId, false, 2);
        // Both fetches are built here with the session id and the false flag, then handed together
        // to SessionFetchMapper in the chain below.
        e3.c.m<List<AlgorithmModel>> algorithms = ((e3.c.m) new FetchAlgorithmsRequest(id, false).request());
        e3.c.m<List<CaseStatusModel>> caseStatuses = ((e3.c.m) new FetchCaseStatusesRequest(id, false).request());
        h3.o.c.i.e(url, "url");
        // The url was null-checked above. The downloaded data passes through JsonSessionParser
        // before any other step.
        e3.c.m download = QiniuUploader.INSTANCE.download(url).B(JsonSessionParser.INSTANCE);
        h3.o.c.i.d(download, "Uploader.download(url).map {\n            Gson.fromJson(String(it), AlgorithmJsonSession::class.java)\n        }");
        // Steps run in the order chained. ProfileUpdateMapper gets the public flag, owner and both
        // timestamps, and AlgorithmSessionConsumer gets isNew, the stored user id and the session
        // id. SessionFetchMapper, IdExtractorForSession and SessionSetMapper follow, so reordering
        // them changes what each step receives.
        e3.c.m chain = ((e3.c.m) download.B((e3.c.a0.f) new ProfileUpdateMapper(isPublic, userId, created, updated))).q((e3.c.a0.e) new AlgorithmSessionConsumer(isNew, userIdSetting, id), e3.c.b0.b.a.d, e3.c.b0.b.a.c, e3.c.b0.b.a.c).v((e3.c.a0.f) new SessionFetchMapper(algorithms, caseStatuses), false, Integer.MAX_VALUE).v((e3.c.a0.f) new IdExtractorForSession(id), false, Integer.MAX_VALUE).v((e3.c.a0.f) new SessionSetMapper(id), false, Integer.MAX_VALUE);
        h3.o.c.i.d(chain, "download.flatMap {\n            if (UserService.user != null) {\n                Observable.merge(fetch, algorithms).buffer(2)\n            } else {\n                it.just()\n            }\n        }.flatMap {\n            val currentAlgorithms = AlgorithmDataStore.fetchBySession(id)\n            val notes = mutableSetOf<String>()\n            val tags = mutableSetOf<String>()\n            for (algorithm in currentAlgorithms) {\n                for (note in algorithm.notes) {\n                    notes.add(note)\n                }\n                for (tag in algorithm.tags) {\n                    tags.add(tag)\n                }\n            }\n            val downloadNotes = notes.filter { AlgorithmNoteStore.get(it) == null }\n            val downloadTags = tags.filter { AlgorithmTagStore.get(it) == null }\n            if (downloadNotes.isEmpty() && downloadTags.isEmpty()) {\n                Unit.just()\n            } else if (downloadNotes.isEmpty() && downloadTags.isNotEmpty()) {\n                FetchTagListRequest(downloadTags).request().map { }\n            } else if (downloadNotes.isNotEmpty() && downloadTags.isEmpty()) {\n                FetchNoteListRequest(downloadNotes).request().map { }\n            } else {\n                Observable.merge(\n                    FetchTagListRequest(downloadTags).request(),\n                    FetchNoteListRequest(downloadNotes).request()\n                ).count().toObservable().map { }\n            }\n        }.flatMap {\n            val eigenvalue = EigenvaluesManager.eigenvalue(id, true)\n            val oldAlgorithmSessionId = eigenvalue?.oldAlgorithmSessionId()\n            if (oldAlgorithmSessionId != null) {\n                val sessions = SessionStore.fetchByAlgorithmSessionId(oldAlgorithmSessionId)\n                if (sessions.isNotEmpty()) {\n                    Observable.concat(sessions.map {\n                        ModifySessionAlgorithmRequest(\n                            it.sid,\n                            eigenvalue.algorithmSessionId()\n                        ).request()\n                    })\n                } else {\n                    Unit.just()\n                }\n            } else {\n                Unit.just()\n            }\n        }");
        // SessionDownloadMapper turns the chain's last value into the Boolean emitted on the
        // download path.
        e3.c.m<Boolean> result = chain.B(SessionDownloadMapper.INSTANCE);
        h3.o.c.i.d(result, "AlgorithmService.download(\n                        it.id,\n                        it.user_id,\n                        it.url,\n                        it.is_public,\n                        it.version_code,\n                        it.created,\n                        it.updated\n                    ).map { true }");
        // Only the download path goes through RxExtensions.schedule. The deleted and early-false
        // exits return before reaching it.
        return RxExtensions.schedule(result, true, 0, null, 6);
    }
}
