package resource

/** The cause of the first [Resource.Error] among these states (the error the screen shows). */
fun List<Resource<*>>.getFirstError(): Throwable =
    filterIsInstance<Resource.Error<*>>().first().throwable
