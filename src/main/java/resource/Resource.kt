/*
 * Error extends Resource<Nothing>, so with out T it fits any Resource<T>.
 */
package resource

/**
 * The outcome of a repository call: the data, or the message of what went wrong.
 */
sealed class Resource<out T> {
    class Success<out T>(val data: T) : Resource<T>()
    class Error(val message: String?) : Resource<Nothing>()
}
