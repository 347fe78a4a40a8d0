/*
 * Reads a Parcelable type's static CREATOR field by reflection and throws IllegalArgumentException
 * when its value is null or not a creator.
 */
package app.parcel

import android.os.Parcelable

@Suppress("UNCHECKED_CAST")
inline fun <reified T : Parcelable> readCreator(): Parcelable.Creator<T> {
	val field = T::class.java.getDeclaredField("CREATOR")
	val creator = field.get(null) as? Parcelable.Creator<T>
	return requireNotNull(creator) {
		"Could not access CREATOR field in class ${T::class.simpleName}"
	}
}
