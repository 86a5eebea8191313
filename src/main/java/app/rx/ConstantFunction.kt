/*
 * Shared RxJava Function that accepts any value, ignores it and returns Unit.
 */
package app.rx

import io.reactivex.functions.Function

class ConstantFunction : Function<Any, Unit>{


    override fun apply(t: Any) {
    }


    companion object{

        val instance = ConstantFunction()

    }

}
