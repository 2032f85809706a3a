#!/usr/bin/env python3
"""Recomputes the files that compile: from the project root, after `mvn -q generate-sources` and
`mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test`, run
`python3 src/build/fixpoint.py` (about 10 minutes). It compiles src/main/java and stubs/ with kotlinc and javac,
drops the files that fail and repeats until the rest compiles, then writes out-of-build.txt (a folder where a whole
folder is out, the R$*.java files and the second copies named below always out)."""
import subprocess, os, re, tempfile, sys, glob
repo = os.getcwd(); root = os.path.join(repo, 'src/main/java'); stubs = os.path.join(repo, 'stubs')
tmp = tempfile.mkdtemp(prefix='fpa')
cp = [c for c in open('target/cp.txt').read().strip().split(':') if c.endswith('.jar')] + [os.path.join(repo, 'target/classes')]
M = os.path.expanduser('~/.m2/repository/org/jetbrains/')
kcp = ':'.join(sum((glob.glob(M + p) for p in ['kotlin/kotlin-compiler-embeddable/2.2.0/*.jar', 'kotlin/kotlin-stdlib/2.2.0/*.jar',
    'kotlin/kotlin-script-runtime/2.2.0/*.jar', 'kotlin/kotlin-daemon-embeddable/2.2.0/*.jar', 'intellij/deps/trove4j/*/*.jar',
    'kotlinx/kotlinx-coroutines-core-jvm/*/*.jar', 'annotations/*/*.jar']), []))
SECOND = ['com/solsalor/common/utils/StringUtilKt.kt', 'com/solsalor/common/utils/CommonUtils.kt',
          'com/solsalor/home/base/IHomeViewClick.kt', 'com/solsalor/home/HomeApi.java',
          'src/com/solsalor/yunque/activitys/webs/webview/EchartWebViewActivity.java']
skip = set(SECOND)
def walk(base, ext):
    out = []
    for d, _, fs in os.walk(base):
        for f in fs:
            if f.endswith(ext) and not f.startswith('R$') and not re.search(r'\.\d+\.(java|kt)$', f):
                out.append(os.path.join(d, f))
    return out
J = walk(root, '.java') + (walk(stubs, '.java') if os.path.isdir(stubs) else [])
K = walk(root, '.kt') + (walk(stubs, '.kt') if os.path.isdir(stubs) else [])
J = [f for f in J if os.path.relpath(f, root) not in skip]; K = [f for f in K if os.path.relpath(f, root) not in skip]
R = walk(os.path.join(repo, 'target/generated-sources/r'), '.java')
bad = set()
def kot():
    it = 0
    while True:
        it += 1
        ks = [f for f in K if f not in bad]; js = [f for f in J if f not in bad]
        if not ks: return
        open(tmp + '/k.txt', 'w').write('\n'.join(ks + js + R))
        r = subprocess.run(['java', '-Xmx6g', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect', '-nowarn', '-jvm-target', '17', '-Xnullability-annotations=@android.annotation:ignore', '-Xnullability-annotations=@io.reactivex.annotations:warn',
                            '-cp', ':'.join(cp), '-d', tmp + '/kout', '@' + tmp + '/k.txt'], capture_output=True, text=True)
        errs = set(os.path.join(repo, m.group(1)) if not m.group(1).startswith('/') else m.group(1) for m in re.finditer(r'^(\S+?\.kt):\d+:\d+: error', r.stderr, re.M))
        other = [l for l in r.stderr.splitlines() if 'error' in l and '.kt:' not in l]
        print('  kotlin iter', it, len(ks), 'errors in', len(errs), flush=True)
        if other and not errs: print('\n'.join(other[:20]))
        if not errs:
            return
        bad.update(errs)
def jav():
    it = 0
    while True:
        it += 1
        js = [f for f in J if f not in bad]
        open(tmp + '/j.txt', 'w').write('\n'.join(js + R))
        r = subprocess.run(['javac', '-nowarn', '-proc:none', '-d', tmp + '/jout', '-Xmaxerrs', '1000000', '-XDshould-stop.ifError=FLOW',
                            '-cp', ':'.join([tmp + '/kout'] + cp), '-encoding', 'UTF-8', '@' + tmp + '/j.txt'], capture_output=True, text=True)
        errs = set(os.path.join(repo, m.group(1)) if not m.group(1).startswith('/') else m.group(1) for m in re.finditer(r'^(\S+\.java):\d+: error', r.stderr, re.M)) - bad
        print('  java iter', it, len(js), 'errors in', len(errs), flush=True)
        if not errs: return False if it == 1 else True
        bad.update(errs)
rnd = 0
while True:
    rnd += 1; print('round', rnd, flush=True)
    subprocess.run(['rm', '-rf', tmp + '/kout', tmp + '/jout'])
    kot()
    if not jav(): break
def rel(p): return os.path.relpath(p, root) if p.startswith(root) else os.path.relpath(p, repo)
open(os.path.join(repo, 'target/fp_all_bad.txt'), 'w').write('\n'.join(sorted(rel(b) for b in bad)) + '\n')
print('bad', len(bad), 'of', len(J) + len(K))

# out-of-build.txt
bad = set(rel(b) for b in bad)
root = 'src/main/java'
bad |= set(SECOND) | {os.path.relpath(os.path.join(d, f), root) for d, _, fs in os.walk(root) for f in fs if f.startswith('R$')}
allf = []
for d, _, fs in os.walk(root):
    for f in fs:
        allf.append(os.path.relpath(os.path.join(d, f), root))
allf = set(allf)
bad0 = set(bad); bad &= allf
def walk(rel):
    p = os.path.join(root, rel) if rel else root
    files = [f for f in allf if (os.path.dirname(f) == rel)]
    subs = sorted(x for x in os.listdir(p) if os.path.isdir(os.path.join(p, x)))
    out = []; whole = all(f in bad for f in files)
    subouts = []
    for s in subs:
        r = os.path.join(rel, s) if rel else s
        o, w = walk(r); subouts.append((r, o, w)); whole = whole and w
    if whole and rel:
        return ['./' + rel], True
    out = ['./' + f for f in sorted(files) if f in bad]
    for r, o, w in subouts: out += o
    return out, whole
out, _ = walk('')
out += sorted(x for x in bad0 if x.startswith('stubs/'))
open('out-of-build.txt', 'w').write('\n'.join(sorted(out)) + '\n')
print(len(out), 'patterns')
