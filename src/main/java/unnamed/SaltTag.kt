/*
 * Request tag carrying the salt SecurityInterceptor encrypted a request with, so that the reply
 * can be decrypted with the same salt.
 */
package unnamed

class SaltTag(val salt: String)
