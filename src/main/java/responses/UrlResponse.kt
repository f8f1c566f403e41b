/*
 * An empty response type that declares no properties.
 */
package responses

class UrlResponse
