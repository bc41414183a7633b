package resource

/** The data of a [Resource.Success], else null. */
fun <T> Resource<T>.dataOrNull(): T? = (this as? Resource.Success<T>)?.data
