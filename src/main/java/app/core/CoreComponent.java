/*
 * Declares an abstract subclass of Component that adds no members.
 */
package app.core;

public abstract class CoreComponent extends Component {}
