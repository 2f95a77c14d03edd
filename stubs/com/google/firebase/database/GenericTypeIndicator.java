/*
 * Replacement of the Realtime Database's GenericTypeIndicator: a subclass names the type to read
 * as its superclass's type argument.
 */
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
