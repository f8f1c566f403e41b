/*
 * Empty class with no members; ChatbotViewModelFactory takes an instance as its module argument.
 */
package app.config

class ChatbotModule
