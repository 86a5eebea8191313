/*
 * Gson payload naming a training type and a number of scrambles.
 */
package app.sync.model2

import com.google.gson.annotations.SerializedName

data class AddTrainingScrambleModel(
    @SerializedName("training_type") val trainingType: String,
    @SerializedName("number") val number: Int
)
