/*
 * Pins DataProcessBlock's rules for field lists, empty tokens, duplicate values and Jackson
 * serialization, building blocks directly without loading files.
 */
package com.cs.software.engine.dataprocess;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.ObjectMapper;

public class DataProcessBlockTest {

	private static DataProcessField field(String aName) {
		DataProcessField field = new DataProcessField();
		field.setName(aName);
		return field;
	}

	@Test
	public void fieldsKeepOrderAndNewestNameWins() {
		DataProcessBlock block = new DataProcessBlock();
		DataProcessField first = field("a");
		DataProcessField second = field("a");
		DataProcessField other = field("b");
		block.addField(first);
		// setFields appends rather than replaces, and null adds nothing, so first stays ahead of
		// the two later fields.
		block.setFields(List.of(other, second));
		block.setFields(null);
		assertEquals(List.of(first, other, second), block.getFields());
		// getField returns the last field added under a name and null for an unknown name.
		assertSame(second, block.getField("a"));
		assertSame(other, block.getField("b"));
		assertNull(block.getField("c"));
	}

	@Test
	public void emptyTokenIsNull() {
		DataProcessBlock block = new DataProcessBlock();
		// An empty token is read back as null.
		block.setToken("");
		assertNull(block.getToken());
	}

	@Test
	public void dupValuesResetDropsValues() {
		DataProcessBlock block = new DataProcessBlock();
		block.resetDupValues();
		block.addDupValue("X1");
		assertTrue(block.isDupValue("X1"));
		// Duplicate values match case-sensitively, and resetDupValues clears every stored value.
		assertFalse(block.isDupValue("x1"));
		block.resetDupValues();
		assertFalse(block.isDupValue("X1"));
	}

	@Test
	public void jsonLeavesOutIgnoredProperties() throws Exception {
		DataProcessBlock block = new DataProcessBlock();
		block.setName("head");
		block.addBlock(new DataProcessBlock());
		block.setFullPage("page");
		block.setPageList(List.of("1"));
		// The expected JSON keeps the name but leaves out child blocks, the page text, the page
		// list and defError.
		String json = new ObjectMapper().writeValueAsString(block);
		assertTrue(json.contains("\"name\":\"head\""));
		for(String ignored : List.of("blocks", "fullPage", "pageList", "defError")) {
			assertFalse(json.contains("\"" + ignored + "\""), ignored);
		}
	}
}
