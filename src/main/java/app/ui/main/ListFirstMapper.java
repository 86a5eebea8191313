/*
 * Picks the first Mutation from a list that may also hold elements of other types.
 */
package app.ui.main;

import app.mvi.Mutation;
import java.util.List;
import kotlin.collections.CollectionsKt;
import io.reactivex.functions.Function;

public final class ListFirstMapper implements Function {
  public static final ListFirstMapper INSTANCE = new ListFirstMapper();

  @Override
  public final Object apply(Object argument) {
    // If the list has no Mutation, Kotlin's first throws NoSuchElementException, so an empty list
    // fails too.
    List list = (List) argument;
    // First element of the list that is a Mutation
    return (Mutation) CollectionsKt.first(CollectionsKt.filterIsInstance(list, Mutation.class));
  }
}
