/*
 * An empty abstract base with no members, so subclasses inherit nothing from it.
 */
package app.core;

public abstract class Component {}
