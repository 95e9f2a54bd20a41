/*
 * MovieRepository is another name for AuthRepository (its movie categories and movies).
 */
package com.syrenor.neobox.repository

typealias MovieRepository = unnamed.AuthRepository
