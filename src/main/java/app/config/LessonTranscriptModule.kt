/*
 * Declares LessonTranscriptModule, a class with no members.
 */
package app.config

class LessonTranscriptModule
