/*
 * Gson deserializer that turns a date string into epoch milliseconds, trying the ISO form with a
 * zone offset first and then the compact digits-only form.
 */
package ua.alnovel.tv.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class DateTimeTypeConverter : JsonDeserializer<Long?> {
    private val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())
    private val compactFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext?): Long = try {
        isoFormat.parse(json.asString)!!.time

    } catch (e: ParseException) {
        try {
            compactFormat.parse(json.asString)!!.time
        } catch (ex: ParseException) {
            // When neither pattern parses, the field becomes 0 instead of failing the whole
            // response.
            0
        }
    }
}
