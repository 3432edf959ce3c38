/*
 * Shared mod lifecycle hooks: preInit initialises blocks before items, init registers the gate
 * recipes, and postInit and the item renderer hook are empty so that subclasses may override them.
 */
package com.jaldevik.logic.proxy;

import com.jaldevik.logic.init.SMblocks;
import com.jaldevik.logic.init.SMitems;
import com.jaldevik.logic.init.SMrecipes;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public abstract class SMcommon {

  public void preInit(FMLPreInitializationEvent e) {
    SMblocks.init();
    SMitems.init();
  }

  public void init(FMLInitializationEvent e) {
    SMrecipes.RegisterGateRecipes();
  }

  public void postInit(FMLPostInitializationEvent e) {
  }

  /**
   * Does nothing here, so calls made through this base class register no renderer.
   */
  public void RegisterItemRenderer(Item kItem, int iMeta, String kId) {
  }
}
