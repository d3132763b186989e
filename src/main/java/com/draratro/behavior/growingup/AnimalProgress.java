/*
 * Keeps one shared instance holding a state for each of the twelve animal cards and the name of
 * the animal picked for the card screen. Screens read and write it through the getters and
 * setters, and CardActivity matches the picked name against its own list to find that animal's
 * state. Nothing in this class saves or loads the values.
 */
package com.draratro.behavior.growingup;

/**
 * The twelve animal cards, in step order: 0 not played yet (grey, disabled), 1 won, -1 lost. Also
 * the animal whose card CardActivity shows.
 */
public class AnimalProgress {

	/**
	 * Created the first time getInstance is called; the method is synchronized, so two threads
	 * cannot each create one.
	 */
	private static AnimalProgress instance;

	/**
	 * As int fields they start at 0, so every card counts as not played until a setter changes it.
	 */
	private int tigerState, lionState, parrotState, peacockState, penguinState, pandaState,
			giraffeState, elephantState, monkeyState, zebraState, dolphinState, camelState;
	/**
	 * Starts as null, and CardActivity needs it to be one of its twelve lowercase names before
	 * that screen opens.
	 */
	private String selectedAnimal;

	public static synchronized AnimalProgress getInstance() {
		if (instance == null)
			instance = new AnimalProgress();
		return instance;
	}

	public int getTigerState() { return tigerState; }
	/**
	 * Each setter stores any int without checking it. CardActivity treats every value other than 1
	 * as lost.
	 */
	public void setTigerState(int aState) { tigerState = aState; }
	public int getLionState() { return lionState; }
	public void setLionState(int aState) { lionState = aState; }
	public int getParrotState() { return parrotState; }
	public void setParrotState(int aState) { parrotState = aState; }
	public int getPeacockState() { return peacockState; }
	public void setPeacockState(int aState) { peacockState = aState; }
	public int getPenguinState() { return penguinState; }
	public void setPenguinState(int aState) { penguinState = aState; }
	public int getPandaState() { return pandaState; }
	public void setPandaState(int aState) { pandaState = aState; }
	public int getGiraffeState() { return giraffeState; }
	public void setGiraffeState(int aState) { giraffeState = aState; }
	public int getElephantState() { return elephantState; }
	public void setElephantState(int aState) { elephantState = aState; }
	public int getMonkeyState() { return monkeyState; }
	public void setMonkeyState(int aState) { monkeyState = aState; }
	public int getZebraState() { return zebraState; }
	public void setZebraState(int aState) { zebraState = aState; }
	public int getDolphinState() { return dolphinState; }
	public void setDolphinState(int aState) { dolphinState = aState; }
	public int getCamelState() { return camelState; }
	public void setCamelState(int aState) { camelState = aState; }

	public String getSelectedAnimal() { return selectedAnimal; }
	public void setSelectedAnimal(String aAnimal) { selectedAnimal = aAnimal; }
}
