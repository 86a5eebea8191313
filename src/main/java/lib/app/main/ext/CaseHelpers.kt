package lib.app.main.ext

import app.extension.getSelectedAlgorithmSid
import com.milerix.app.box.AlgorithmCase

/** The sid of the algorithm the case's status selects (getSelectedAlgorithmSid). */
fun AlgorithmCase.getCaseDataSid(): String = getSelectedAlgorithmSid(this)
