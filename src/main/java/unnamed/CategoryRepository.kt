/*
 * CategoryRepository is another name for AuthRepository (the live categories and channels).
 */
package unnamed

typealias CategoryRepository = AuthRepository
