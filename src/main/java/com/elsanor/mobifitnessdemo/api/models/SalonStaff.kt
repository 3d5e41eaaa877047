/*
 * Models a salon staff member with a default for every field, a toString that leaves out clubs,
 * rating and commentsCount, and equality and hashing over all ten fields.
 */
package com.elsanor.mobifitnessdemo.api.models

data class SalonStaff(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val clubs: List<Long> = emptyList(),
    val sortOrder: Int = 0,
    val facePhoto: String = "",
    val photo: String = "",
    val position: String = "",
    val rating: Number = 0,
    val commentsCount: Number = 0
){
    override fun toString(): String = "${SalonStaff::class.java.simpleName} {id=$id, title=$title, sortOrder=$sortOrder, position=$position, description=$description, facePhoto=$facePhoto, photo=$photo}"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SalonStaff) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (clubs != other.clubs) return false
        if (sortOrder != other.sortOrder) return false
        if (facePhoto != other.facePhoto) return false
        if (photo != other.photo) return false
        if (position != other.position) return false
        // rating and commentsCount are typed Number, so equality also compares the boxed type: an
        // Int 4 and a Double 4.0 are unequal.
        if (rating != other.rating) return false
        if (commentsCount != other.commentsCount) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying the running result by 31 before
     * adding the next hash; sortOrder is added as its own value.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + clubs.hashCode()
        result = 31 * result + sortOrder
        result = 31 * result + facePhoto.hashCode()
        result = 31 * result + photo.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + rating.hashCode()
        result = 31 * result + commentsCount.hashCode()
        return result
    }

    companion object {
        /**
         * A shared instance with all defaults: empty strings and lists, and zero numbers.
         */
        val EMPTY = SalonStaff()
    }
}
