/*
 * Empty class; it carries no members or state of its own.
 */
package app.config

class PromotionCodeModule
