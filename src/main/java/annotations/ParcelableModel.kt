package annotations

/** Marks a model that implements Parcelable by hand (its own CREATOR and writeToParcel). */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class ParcelableModel
