/*
 * A coroutine lambda whose work depends on variant. Variant 0 merges a stored downloads state with
 * a live progress map into a new UI state; variant 1 pairs two strings. invoke copies its first
 * two arguments into a fresh instance and runs invokeSuspend on it at once, so each call works on
 * its own fields. In variant 0, downloads that are still running become placeholder entities.
 * These are appended after the stored list, which is first filtered by the search query and then
 * sorted by the chosen criterion.
 */
package app.downloads;

import com.pelnovik.android.data.local.DownloadedVideoEntity;
import com.pelnovik.android.data.model.DownloadProgress;
import com.pelnovik.android.data.model.DownloadStatus;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DownloadStateLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * first and second hold invoke's first two arguments for invokeSuspend to read, and their
     * types depend on variant.
     */
    public Object first;
    public Object second;
    public final int variant;

    public DownloadStateLambda(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (variant) {
            case 0: {
                DownloadsUiState dbState = (DownloadsUiState) arg1;
                Map progressMap = (Map) arg2;
                Continuation continuation = (Continuation) arg3;
                // A fresh instance holds the arguments, so invoke never writes the fields of this
                // object.
                DownloadStateLambda lambda = new DownloadStateLambda(3, continuation, 0);
                lambda.first = dbState;
                lambda.second = progressMap;
                // invokeSuspend has no suspension points, so the value returned here is the
                // finished result.
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                String firstText = (String) arg1;
                String secondText = (String) arg2;
                Continuation continuation = (Continuation) arg3;
                DownloadStateLambda lambda = new DownloadStateLambda(3, continuation, 1);
                lambda.first = firstText;
                lambda.second = secondText;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                // If the continuation resumed with a failure, this rethrows it before any work is
                // done.
                ResultKt.throwOnFailure(result);
                DownloadsUiState dbState = (DownloadsUiState) this.first;
                Map progressMap = (Map) this.second;

                // Turn downloads that are still running into entities
                String defaultQuality = "recommended";
                List<DownloadProgress> activeProgress = new ArrayList<>();
                for (Object value : progressMap.values()) {
                    DownloadProgress dp = (DownloadProgress) value;
                    // A download counts as active when its status is anything other than
                    // COMPLETED, CANCELLED or ERROR. For example, one COMPLETED entry and two
                    // DOWNLOADING entries give two active entries.
                    if (dp.getStatus() != DownloadStatus.COMPLETED &&
                            dp.getStatus() != DownloadStatus.CANCELLED &&
                            dp.getStatus() != DownloadStatus.ERROR) {
                        activeProgress.add(dp);
                    }
                }
                final List<DownloadedVideoEntity> runningEntities =
                        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activeProgress, 10));
                for (DownloadProgress dp : activeProgress) {
                    // In each placeholder, a missing title becomes Unknown, a missing quality
                    // becomes recommended, and other missing strings become empty. The remaining
                    // arguments are fixed constants.
                    runningEntities.add(new DownloadedVideoEntity(
                            dp.getVideoId(),
                            dp.getTitle() != null ? dp.getTitle() : "Unknown",
                            dp.getQuality() != null ? dp.getQuality() : defaultQuality,
                            "",
                            0L,
                            dp.getDuration() != null ? dp.getDuration() : "",
                            dp.getThumbnail() != null ? dp.getThumbnail() : "",
                            dp.getChannelTitle() != null ? dp.getChannelTitle() : "",
                            null,
                            0L,
                            768,
                            null));
                }

                // Ids of the downloads that are still running
                List<DownloadProgress> activeForIds = new ArrayList<>();
                // The same active filter runs again over the map values, this time to collect the
                // ids.
                for (Object value : progressMap.values()) {
                    DownloadProgress dp = (DownloadProgress) value;
                    if (dp.getStatus() != DownloadStatus.COMPLETED &&
                            dp.getStatus() != DownloadStatus.CANCELLED &&
                            dp.getStatus() != DownloadStatus.ERROR) {
                        activeForIds.add(dp);
                    }
                }
                List<String> activeIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activeForIds, 10));
                for (DownloadProgress dp : activeForIds) {
                    activeIds.add(dp.getVideoId());
                }
                // The set removes duplicate ids before it is used for the contains checks below.
                final Set<String> runningIds = CollectionsKt.toSet(activeIds);

                // Drop listed entries that are still in progress
                List<DownloadedVideoEntity> dbDownloads = new ArrayList<>();
                for (Object item : (Iterable) dbState.downloads) {
                    DownloadedVideoEntity entity = (DownloadedVideoEntity) item;
                    // Stored entries whose id is still running are dropped because their
                    // placeholder is appended later; without this step such a video would appear
                    // twice.
                    if (!runningIds.contains(entity.getVideoId())) {
                        dbDownloads.add(entity);
                    }
                }

                // Apply search query
                if (!StringsKt.isBlank(dbState.searchQuery)) {
                    String query = dbState.searchQuery;
                    List<DownloadedVideoEntity> matches = new ArrayList<>();
                    for (DownloadedVideoEntity entity : dbDownloads) {
                        if (StringsKt.contains(entity.getTitle(), query, true) ||
                                StringsKt.contains(entity.getChannelTitle(), query, true)) {
                            matches.add(entity);
                        }
                    }
                    dbDownloads = matches;
                }

                // Apply sorting
                dbDownloads = switch (dbState.sortCriteria) {
                    case SIZE -> {
                        if (dbState.sortAscending) {
                            yield CollectionsKt.sortedWith(dbDownloads, new DownloadedVideoComparator(2));
                        } else {
                            yield CollectionsKt.sortedWith(dbDownloads, new DownloadedVideoComparator(6));
                        }
                    }
                    case CHANNEL -> {
                        if (dbState.sortAscending) {
                            yield CollectionsKt.sortedWith(dbDownloads, new DownloadedVideoComparator(3));
                        } else {
                            yield CollectionsKt.sortedWith(dbDownloads, new DownloadedVideoComparator(7));
                        }
                    }
                    case TITLE -> {
                        if (dbState.sortAscending) {
                            yield CollectionsKt.sortedWith(dbDownloads, new DownloadedVideoComparator(0));
                        } else {
                            yield CollectionsKt.sortedWith(dbDownloads, new DownloadedVideoComparator(4));
                        }
                    }
                    case DATE -> {
                        if (dbState.sortAscending) {
                            yield CollectionsKt.sortedWith(dbDownloads, new DownloadedVideoComparator(1));
                        } else {
                            yield CollectionsKt.sortedWith(dbDownloads, new DownloadedVideoComparator(5));
                        }
                    }
                    // Any other criteria has no comparator and throws.
                    default -> throw new NoWhenBranchMatchedException();
                };

                // Running placeholders go after the sorted list, so they are neither searched nor
                // sorted.
                final List<DownloadedVideoEntity> finalDownloads = CollectionsKt.plus(dbDownloads, runningEntities);

                // The new state is copied from dbState with the merged list and the same progress
                // map.
                return DownloadsUiState.copy(
                        dbState,
                        finalDownloads,
                        progressMap,
                        null,
                        null,
                        446
                );
            }
            default: {
                // Variant 1 only bundles the two strings in order; for example, a and b give
                // Pair(a, b).
                ResultKt.throwOnFailure(result);
                String firstText = (String) this.first;
                String secondText = (String) this.second;
                return new Pair(firstText, secondText);
            }
        }
    }
}
