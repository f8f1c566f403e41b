/*
 * Response type with no fields; it carries no data.
 */
package thematics

class ThematicsResponse
