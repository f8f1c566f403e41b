/*
 * An empty request type that declares no properties.
 */
package requests

class UrlRequest
