/*
 * On each Unit signal, builds a rule from the two stored Integer values through RuleFactory and
 * returns the rule's notation; the signal itself only triggers the work.
 */
package app.beltadex.scramble;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class IntegerRangeMapper implements Function {

    public final Integer first;

    public final Integer second;

    public IntegerRangeMapper(Integer first, Integer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object obj) {
        Unit unit = (Unit) obj;
        Integer first = this.first;
        Integer second = this.second;
        Intrinsics.checkNotNullParameter(unit, "it");
        // A new rule is created for each emission, always from the first and second values fixed
        // at construction.
        return RuleFactory.INSTANCE.createRule(first, second).notation();
    }
}
