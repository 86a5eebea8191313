/*
 * Gson payload holding just a training type string under training_type.
 */
package app.sync.model2

import com.google.gson.annotations.SerializedName

data class ClearTrainingScrambleModel(
    @SerializedName("training_type") val trainingType: String
)
