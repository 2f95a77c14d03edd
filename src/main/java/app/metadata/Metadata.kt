package app.metadata

/**
 * A wrapper for metadata information
 */
class Metadata {

    /**
     * The title
     */
    var title: String? = null

    /**
     * The artist name
     */
    var artist: String? = null

    /**
     * Check for equality
     */
    override fun equals(other: Any?): Boolean {
        // This needs an exact class match, not an instance check, so a subclass never equals a
        // Metadata. That keeps equality symmetric.
        when {
            this === other -> return true
            // types must be identical
            Metadata::class
                .java != other?.javaClass -> return false
        }
        other as Metadata
        when {
            title != other.title -> return false
            artist != other.artist -> return false
        }
        return true
    }

    /**
     * A hash code for this wrapped metadata
     */
    override fun hashCode(): Int {
        // Hashes the same fields equals compares, with null counted as 0; both null gives 0.
        var result = title?.hashCode() ?: 0
        result = 31 *
                result + (artist?.hashCode() ?: 0)
        return result
    }
}
