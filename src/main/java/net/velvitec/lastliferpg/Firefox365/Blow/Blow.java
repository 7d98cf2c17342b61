/*
 * Handles the blow command by setting off an explosion at a chosen online player, with the power
 * and fire taken from arguments or from the config. Each call reads its settings fresh from the
 * config, checks permissions and arguments in order, creates the explosion and then sends
 * configurable messages. A reload subcommand rereads the config, and enabling the plugin makes
 * sure a default config file exists.
 */
package net.velvitec.lastliferpg.Firefox365.Blow;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Blow extends JavaPlugin {
	
	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
		// Both error flags default to true when the keys are missing, and they are read on every
		// command so that a reload takes effect at once.
		boolean ErrorMsgChat = getConfig().getBoolean("Broadcast Errors", true);
		boolean ErrorMsgLogger = getConfig().getBoolean("Log Errors", true);
		if(lbl.equalsIgnoreCase("blow")) { //**blow
			if(!sender.hasPermission("Blow.blow.self")) {//Check sender permission.
				sender.sendMessage(ChatColor.RED + "You are not allowed to use this command!");
				return true;
			}
			if(!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.RED + "This Command is only useable In-game!");
				return true;
			}
			if(args.length != 1 && args.length != 2 && args.length == 0) {
				sender.sendMessage(ChatColor.RED + "No Player Indicated!");
				return false;
			}
			//Init
			float power = (float) getConfig().getDouble("Default Blow Power", 5);
			// The lookup uses the first argument before it is known to be "me" or "Reload". In
			// those cases the result is either replaced or never used.
			Player target = getServer().getPlayer(args[0]);
			//Check the first argument
			if(args.length >= 1) {
				//Check First argument only if it is "Reload"
				if(args[0].equalsIgnoreCase("Reload")){
					if(sender.hasPermission("Blow.reload")) {//Reload config
						//Load config
						reloadConfig();
						sender.sendMessage(ChatColor.GREEN + "[Blow] Has been reloaded!");
						return true;
					}
					else {
						sender.sendMessage(ChatColor.RED + "You are not allowed to use this command!");
						return true;
					}
				}
				//Check If default power is greater then 10
				else if (power > 10) {
					if(ErrorMsgChat == true) {//Error Alert
						for(Player staff : Bukkit.getOnlinePlayers()){
							if(staff.hasPermission("Blow.ErrorAlert")){
								staff.sendMessage(ChatColor.DARK_RED + "Error: Default Power Can Not be Higher then 10 in Config.yml" + 
								ChatColor.YELLOW +"Default Power Has be reverted to 5.");
							}
							
						}
					}
					if(ErrorMsgLogger == true) {//Error Log to Console
						getLogger().info("[Error] Default Power Can Not be Higher then 10 in Config.yml! Default Power Has be reverted to 5 temporarily.");
					}
					getConfig().set("Default Blow Power", 5);
					power = 5;
				}
				//Check If first arg is Me
				if(args[0].equalsIgnoreCase("me")) {
					// Targeting yourself needs only the self permission, not the others
					// permission.
					target = (Player) sender;
				}
				else {
					//Check permission to use command on others.
					if(!sender.hasPermission("Blow.blow.others")) {//Check sender permission
						sender.sendMessage(ChatColor.RED + "You are not permitted to blow other players!");
						return true;
					}
					if(target == null){//Check to find if the player is found
						sender.sendMessage(ChatColor.RED + "Player " + "\"" + ChatColor.YELLOW + args[0] + ChatColor.RED + "\" not found.");
						return true;
					}
					else
					{
						if(args[0].equalsIgnoreCase("")){
							sender.sendMessage(ChatColor.RED + "No Player Indicated!");
							return false;}
					}
				}
			}
			//Check the power amount and the fire option
			{
				boolean setFire = false;
				boolean FireTF = getConfig().getBoolean("Explosive Fire", false);
				// A number sets the power. For example, "/blow Steve 3" gives power 3. "/blow
				// Steve fire" fails to parse, so the default power is kept and fire is requested
				// instead.
				if(args.length >= 2) {//Set the power amount from the second argument
					try {
						power = Float.parseFloat(args[1]);
					}
					catch(NumberFormatException nfe) {
						if(args[1].equalsIgnoreCase("F") || args[1].equalsIgnoreCase("Fire") ) {
							if(sender.hasPermission("Blow.blow.fire")) {
								if(FireTF == true) {
									setFire = true;
								}
								else {
									sender.sendMessage(ChatColor.RED + "[Blow] Fire is not Enabled!");
									return true;
								}
							}
							else {
								sender.sendMessage(ChatColor.RED + "You are not permitted to use the Fire variable!");
								return true;
							}
						}
						else {
							sender.sendMessage(ChatColor.RED + "\"" + ChatColor.YELLOW + args[1] + ChatColor.RED + "\" is not a valid number!");
							return true;
						}
					}
					// A parsed value such as 12 is rejected here. A value of exactly 10 passes.
					if(power > 10) {
						sender.sendMessage(ChatColor.RED + "\"" + ChatColor.YELLOW + args[1] + ChatColor.RED + "\" is to high! [0 - 10]");
						return true;
					}
				}
				// A third argument is only accepted as the fire flag, as in "/blow Steve 4 fire".
				// Any other word stops the command before the explosion.
				if(args.length >= 3) {
					if(args[2].equalsIgnoreCase("F") || args[2].equalsIgnoreCase("Fire") ) {
						if(sender.hasPermission("Blow.blow.fire")) {
							if(FireTF == true) {
								setFire = true;
							}
							else {
								sender.sendMessage(ChatColor.RED + "[Blow] Fire is not Enabled!");
								return true;
							}
						}
						else {
							sender.sendMessage(ChatColor.RED + "You are not permitted to use the Fire variable!");
							return true;
						}
						}
					else { 
						sender.sendMessage(ChatColor.RED + "Too many args!");
						return false;
					}
				}
				//Blow Up
				target.getWorld().createExplosion(target.getLocation(), power,setFire); //Easy version to create explosion
			}
			// The target sees the sender's name in place of %player%, and the sender's
			// confirmation shows the target's name.
			String BlowMsg = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Blow Msg")); //Formatting
			BlowMsg = BlowMsg.replace("%player%", sender.getName());
			String BlowConfirm = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Blow Confirm"));//Formatting
			BlowConfirm = BlowConfirm.replace("%player%", target.getName());
			// This is a reference comparison. It is true after "me", where the target was set to
			// the sender object itself.
			if(target == sender) {//If player chooses to blow themselves off.
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Suicidal Blow")));
			}
			else{//Confirm msgs
				target.sendMessage(BlowMsg);
				sender.sendMessage(BlowConfirm);
			}
			return true;
		}
		return false;
	}
	@Override
	/*
	 * OnEnable to load config file
	 */
	public void onEnable(){
		// With copyDefaults on, keys added to the bundled config are merged into memory.
		// saveDefaultConfig writes the bundled file only when no config file exists yet.
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
	}
	public void onDisable() {
		
	}
}
