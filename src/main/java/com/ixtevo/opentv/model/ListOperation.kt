package com.ixtevo.opentv.model

/**
 * Operation performed on a list.
 *
 * @property item the T item for this operation
 * @property operation [ListOperation.DELETE], [ListOperation.CHANGE],
 *           [ListOperation.ADD] or [ListOperation.ERROR]
 */
data class ListOperation<out T>(
    /**
     * The operation to perform can be any of:
     * - [ListOperation.DELETE]
     * - [ListOperation.CHANGE]
     * - [ListOperation.ADD]
     *
     * If an error occurs the operation will be [ListOperation.ERROR].
     */
    val operation: Int,

    /**
     * The value to delete [ListOperation.DELETE], add [ListOperation.ADD]
     * or any type (T) to change/mutate [ListOperation.CHANGE].
     */
    val item: T
) {
    /**
     * The codes are not in the order the docs list them: DELETE 1, ADD 2, CHANGE 3, ERROR 4.
     * Callers compare the int, so the values must stay distinct.
     */
    companion object {
        /**
         * Identifier for a delete operation
         */
        const val DELETE: Int = 1

        /**
         * Identifier for a change operation
         */
        const val CHANGE: Int = 3

        /**
         * Identifier for an add operation
         */
        const val ADD: Int = 2

        /**
         * Identifier for an error operation
         */
        const val ERROR: Int = 4
    }
}
