/*
 * Gives Gson the List<String> type that a class literal erases.
 */
package com.milerix.app.box

import com.google.gson.reflect.TypeToken

class StringListType : TypeToken<List<String>>()
