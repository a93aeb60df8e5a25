package renmerix.usdacraft;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

class ClientTest {
	@Test
	void theBookOpensTurnsPagesAndCloses() throws Exception {
		Main game = TestGame.start();
		game.run("hold usdacraft:field_notes_biomes");
		game.run("use");
		String first = game.run("screen");
		// four entries of three lines fill a page: a fifth would bring it to 15 lines
		assertTrue(first.contains(":  *Desert,") && first.contains(":   6. RH 40%.") && !first.contains("Savanna"), first);
		assertEquals(List.of(4, 4), EasyBookItem.PAGES.stream().map(List::size).toList());
		assertTrue(first.contains("button >") && !first.contains("button <"), first);
		// the first line is drawn from y 23 and the twelfth, the page's last, ends at 131
		EasyBookScreen book = (EasyBookScreen) Minecraft.getInstance().screen;
		assertNotNull(book.getClickedComponentStyleAt(160, 25));
		assertNull(book.getClickedComponentStyleAt(160, 133));
		game.run("key 266");
		assertEquals(first, game.run("screen"));
		game.run("key 267");
		String last = game.run("screen");
		assertTrue(last.contains("*Taiga,") && last.contains("button <") && !last.contains("button >"), last);
		game.run("click 170 165");
		assertEquals(first, game.run("screen"));
		game.run("click 200 200");
		assertEquals("no screen is open\n", game.run("screen"));
		// a new book is clicked shut with no screen command first: the game draws it before a click
		game.run("use");
		assertEquals("ok\n", game.run("click 200 200"));
		assertEquals("no screen is open\n", game.run("screen"));
	}

	@Test
	void seedTooltipsShowZonesAndHumidity() throws Exception {
		Main game = TestGame.start();
		assertEquals("  wheat_seeds\n  Zones 3 through 8\n  RH 10% through 60%\n", game.run("tooltip wheat_seeds"));
		assertEquals("  sugar_cane\n  Zones 8 through 11\n", game.run("tooltip sugar_cane"));
		assertEquals("  dirt\n", game.run("tooltip dirt"));
	}
}
