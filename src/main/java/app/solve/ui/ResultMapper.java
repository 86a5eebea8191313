package app.solve.ui;

import app.statistics.StatisticsData;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ResultMapper implements Function {
    public static final ResultMapper INSTANCE = new ResultMapper();

    @Override
    public final Object apply(Object obj) {
        StatisticsData statisticsData = (StatisticsData) obj;
        int DEFAULT_MODE = AverageDetailFragment.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(statisticsData, "it");
        // The statistics content is dropped; every update becomes the same constant.
        return app.mvi.list.UnitResult.INSTANCE;
    }
}
