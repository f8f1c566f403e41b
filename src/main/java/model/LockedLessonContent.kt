/*
 * A LessonContent subtype that adds no members of its own.
 */
package model

interface LockedLessonContent : LessonContent
