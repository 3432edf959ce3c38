package example;

import com.jaldevik.logic.SMlogic;
import com.jaldevik.logic.init.SMmodels;
import com.jaldevik.logic.proxy.SMcommon;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The example host, not part of the mod: it does Forge's part in loading Logic 101 on one side,
 * prints what the game then holds and, given a gate, plays a player placing it in a stand-in world.
 * Arguments: client|server [gate inputbits looking], e.g. client and_gate 10 north.
 */
public class ExampleHost {

	/** Where playGate places the gate, on sand. */
	public static final BlockPos GATE = new BlockPos(0, 1, 0);

	public static void main(String[] args) throws ReflectiveOperationException {
		load(Side.valueOf(args[0].toUpperCase()));
		printGame();
		if (args.length == 4) {
			World world = playGate(args[1], args[2], EnumFacing.valueOf(args[3].toUpperCase()));
			System.out.println("After 4 ticks: " + world.func_180495_p(GATE));
			StringBuilder power = new StringBuilder("Power out:");
			for (EnumFacing side : EnumFacing.values())
				power.append(' ').append(side).append(' ').append(world.func_175651_c(GATE, side.func_176734_d()));
			System.out.println(power);
		}
	}

	/** Loads the mod as Forge 1.12.2 would on that side, in Forge's order. */
	public static void load(Side side) throws ReflectiveOperationException {
		SMlogic mod = new SMlogic();
		SMlogic.kInstance = mod;
		SidedProxy proxy = SMlogic.class.getField("kProxy").getAnnotation(SidedProxy.class);
		SMlogic.kProxy = (SMcommon) Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance();
		mod.PreInit(new FMLPreInitializationEvent());
		SMmodels.onBlockRegister(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
		SMmodels.onItemRegister(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		if (side == Side.CLIENT)
			SMmodels.onModelRegister(new ModelRegistryEvent());
		mod.Init(new FMLInitializationEvent());
		mod.PostInit(new FMLPostInitializationEvent());
	}

	private static void printGame() {
		System.out.println("Blocks:");
		for (Block block : ForgeRegistries.BLOCKS.getValuesCollection())
			System.out.println("  " + block.getRegistryName() + (block.getTranslationKey() == null ? "" : "  " + block.getTranslationKey()));
		System.out.println("Items:");
		for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
			ModelResourceLocation model = ModelLoader.getModel(item, 0);
			System.out.println("  " + item.getRegistryName() + (model == null ? "" : "  model " + model));
		}
		System.out.println("Recipes:");
		for (GameRegistry.ShapedRecipe recipe : GameRegistry.getRecipes())
			System.out.println("  " + recipe);
		System.out.println("Creative tab \"" + SMlogic.LOGIC_TAB.getTabLabel() + "\", icon " + SMlogic.LOGIC_TAB.func_78016_d() + ":");
		for (Item item : SMlogic.LOGIC_TAB.getItems())
			System.out.println("  " + item.getRegistryName());
	}

	/**
	 * Places the gate on sand as a player looking that way would, puts redstone blocks at the
	 * inputs whose bit is 1 (left then right as the player sees them; the inverter's one input is
	 * at its back, the player's side) and runs a few ticks.
	 */
	public static World playGate(String gate, String bits, EnumFacing looking) {
		World world = new World();
		world.func_180501_a(GATE.func_177977_b(), Blocks.field_150354_m.func_176223_P(), 3);
		ItemBlock item = (ItemBlock) ForgeRegistries.ITEMS.getValue(new ResourceLocation(SMlogic.MODID, gate));
		System.out.println("Placed " + gate + " looking " + looking + ": " + item.place(world, GATE, new EntityPlayer(looking)));
		EnumFacing[] inputs = bits.length() == 1 ? new EnumFacing[] {looking.func_176734_d()}
				: new EnumFacing[] {looking.func_176735_f(), looking.func_176746_e()};
		for (int i = 0; i < inputs.length; i++)
			if (bits.charAt(i) == '1')
				world.func_180501_a(GATE.func_177972_a(inputs[i]), Blocks.field_150451_bX.func_176223_P(), 3);
		for (int tick = 0; tick < 4; tick++)
			world.tick();
		return world;
	}
}
