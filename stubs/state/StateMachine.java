// Stand-in for a view state machine.
package state;

public interface StateMachine { void setState(int state); }
