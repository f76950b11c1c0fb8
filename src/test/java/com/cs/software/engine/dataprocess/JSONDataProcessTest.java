/*
 * Tests JSONDataProcess loading a config from bytes and from the config bucket, and a template
 * from the active bucket or else the config bucket. A JUnit temp folder serves as the bucket
 * through LocalFileUtil. The tests change the static config bucket and the cloud.FileService
 * property, so each test sets both before loading.
 */
package com.cs.software.engine.dataprocess;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class JSONDataProcessTest {
	/**
	 * Lists "line" before its parent "head" and gives "head" a nested JSON block. The test expects
	 * the nested entry dropped and "line" linked as head's only child.
	 */
	private static final String TEMPLATE = "{\"name\":\"%s\",\"blocks\":["
			+ "{\"name\":\"line\",\"parent\":\"head\",\"fields\":[{\"name\":\"amt\"}]},"
			+ "{\"name\":\"head\",\"fields\":[{\"name\":\"no\"},{\"name\":\"day\",\"format\":\"yyyyMMdd\"}],"
			+ "\"blocks\":[{\"name\":\"nested\"}]}]}";

	@TempDir
	Path tmpDir;

	@Test
	public void configFromBytes() throws Exception {
		assertEquals("cfg", JSONDataProcess.loadDataProcessConfigFile("{\"name\":\"cfg\"}".getBytes()).getName());
		// An unknown JSON property makes loading fail.
		assertThrows(Exception.class, () -> JSONDataProcess.loadDataProcessConfigFile("{\"name\":\"cfg\",\"other\":1}".getBytes()));
	}

	@Test
	public void configFromConfigBucket() throws Exception {
		Files.writeString(tmpDir.resolve("config.json"), "{\"name\":\"bucketCfg\"}");
		JSONDataProcess.setConfigBucket(tmpDir.toString());
		System.clearProperty("cloud.FileService");
		// With no file service class set, loading fails with a message naming FileService.
		Exception e = assertThrows(Exception.class, () -> JSONDataProcess.loadDataProcessConfigFile("config.json"));
		assertTrue(e.getMessage().contains("FileService"));

		System.setProperty("cloud.FileService", "com.cs.software.stubs.LocalFileUtil");
		assertEquals("bucketCfg", JSONDataProcess.loadDataProcessConfigFile("config.json").getName());
	}

	@Test
	public void templateFromActiveThenConfigBucket() throws Exception {
		Path active = Files.createDirectory(tmpDir.resolve("active"));
		Files.writeString(active.resolve("t.json"), String.format(TEMPLATE, "activeT"));
		Files.writeString(tmpDir.resolve("t.json"), String.format(TEMPLATE, "configT"));
		System.setProperty("cloud.FileService", "com.cs.software.stubs.LocalFileUtil");
		JSONDataProcess.setConfigBucket(tmpDir.toString());
		JSONDataProcess loader = new JSONDataProcess();

		// When the active bucket is set, the template is read from it even though the config
		// bucket holds a file of the same name.
		loader.setActiveBucket(active.toString());
		DataProcessTemplateIntf template = loader.loadDataProcessTemplate("t.json");
		assertEquals("activeT", template.getName());
		List<DataProcessBlock> blocks = template.getBlocks();
		assertEquals(2, blocks.size());
		DataProcessBlock line = blocks.get(0);
		DataProcessBlock head = blocks.get(1);
		assertEquals(List.of(line), head.getBlocks());
		// The flat list keeps file order, and linking gives "line" no children.
		assertTrue(line.getBlocks().isEmpty());
		assertEquals("yyyyMMdd", head.getField("day").getFormat());
		assertEquals("amt", line.getFields().get(0).getName());

		// A null active bucket makes the loader read the config bucket instead.
		loader.setActiveBucket(null);
		assertEquals("configT", loader.loadDataProcessTemplate("t.json").getName());
	}
}
