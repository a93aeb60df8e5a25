// Stand-in for NeoForge's event bus, not the library: an event, with the result a listener may set.
package net.neoforged.bus.api;

public abstract class Event {
	private Result result = Result.DEFAULT;

	public Result getResult() {
		return result;
	}

	public void setResult(Result result) {
		this.result = result;
	}

	public enum Result {
		DENY, DEFAULT, ALLOW
	}
}
