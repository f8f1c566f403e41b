/*
 * Memberless class; ElviRenViewModelFactory and ElviRenViewModelProvider each take an instance as
 * their module.
 */
package app.config

class ElviRenModule
