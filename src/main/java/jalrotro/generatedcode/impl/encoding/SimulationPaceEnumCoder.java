/*
 * Lets EnumCoder handle SimulationPaceEnum, supplying SimulationPaceEnum::find as its lookup for
 * read values.
 */
package jalrotro.generatedcode.impl.encoding;

import jalrotro.generatedcode.datatypes.SimulationPaceEnum;

public final class SimulationPaceEnumCoder extends EnumCoder<SimulationPaceEnum> {

    public SimulationPaceEnumCoder() {
        super(SimulationPaceEnum::find);
    }
}
